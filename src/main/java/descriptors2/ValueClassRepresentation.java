package descriptors2;

import jy.h1_2;

/**
 * Serves as the receiver type for dispatch, extension and context receivers in CallableDescriptor.
 */
public interface ValueClassRepresentation
extends VariableDescriptor {
    public dy.f_2 getValue();

    public ww.d_2 substitute(h1_2 substitutor);
}
