package app.context

import jy.b0_2

class ClassReceiver(classDescriptor: ww.b_2) : Receiver, ClassDescriptorHolder {

    /**
     * Both properties hold the same descriptor object that was passed in.
     */
    val classDescriptor: tw.e_2 = classDescriptor

    val descriptor: tw.e_2 = classDescriptor

    override val type: b0_2
        get() = classDescriptor.k()

    /**
     * Equality and hash use only the descriptor, so receivers built from one descriptor are equal.
     */
    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassReceiver)?.classDescriptor
    }

    override fun hashCode(): Int = classDescriptor.hashCode()

    override fun toString(): String = "Class{${classDescriptor.k()}}"

    override fun classDescriptor(): tw.e_2 = classDescriptor
}
