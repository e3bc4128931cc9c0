package app.context

interface ClassDescriptorHolder : Receiver {

    /**
     * ClassReceiver returns its classDescriptor property from this.
     */
    fun classDescriptor(): tw.e_2

}
