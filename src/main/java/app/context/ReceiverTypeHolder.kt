package app.context

import jy.b0_2

interface ReceiverTypeHolder : Receiver {

    /**
     * The type this receiver stands for.
     */
    val receiverType: b0_2

}
