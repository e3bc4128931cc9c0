package app.context

import jy.b0_2

/**
 * The parent may be null; it is handed to BaseReceiver as given.
 */
class DeclarationContext(val declarationDescriptor: tw.a_2, receiverType: b0_2, parent: Receiver?) :
    BaseReceiver(receiverType, parent) {

    override fun toString(): String = "Cxt { $declarationDescriptor }"
}
