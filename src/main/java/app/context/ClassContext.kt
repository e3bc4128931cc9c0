package app.context

import jy.b0_2

/**
 * Always passes null as the parent, unlike DeclarationContext.
 */
class ClassContext(val classDescriptor: tw.e_2, receiverType: b0_2) :
    BaseReceiver(receiverType, null) {

    /**
     * The receiver type comes first, followed by the class descriptor.
     */
    override fun toString(): String = "$type: Ctx { $classDescriptor }"
}
