/*
 * Forwards each Retrofit response conversion to the wrapped converter, passing the value through
 * as an OkHttp ResponseBody.
 */
package converter;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

public final class DelegatingConverter
implements Converter {

    public final Converter originalConverter;

    public DelegatingConverter(Converter converter) {
        this.originalConverter = converter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        Converter originalConverter = this.originalConverter;
        // Any value that is not a ResponseBody fails here with ClassCastException, before the
        // wrapped converter runs.
        ResponseBody body = (ResponseBody) value;
        Intrinsics.checkNotNullParameter(originalConverter, "$originalConverter");
        return originalConverter.convert(body);
    }

}
