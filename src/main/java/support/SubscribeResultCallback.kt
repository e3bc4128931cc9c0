package support

/** What the subscribe screen does with its plans list (see SubscribeResponseLambda). */
typealias SubscribeResultCallback = app.home.support.SubscribeResponseLambda
