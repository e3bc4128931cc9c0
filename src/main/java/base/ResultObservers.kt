package base

/** The result report hears its upload under this name (see fenvotro.UploadResultObserver). */
typealias ApiResultObserver<T> = fenvotro.UploadResultObserver<T>

/** The result report hears its report under this name (see fenvotro.ReportResultObserver). */
typealias ApiStateObserver<T> = fenvotro.ReportResultObserver<T>
