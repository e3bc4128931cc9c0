package r9

/** The app's fragment base with a view binding, under the name the team requests screen imports. */
typealias BaseViewBindingFragment<B> = app.media.BaseFragment<B>
