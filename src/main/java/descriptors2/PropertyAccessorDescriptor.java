package descriptors2;

import java.util.List;

import jy.h1_2;

import descriptors2.u_2;
import descriptors2.w0_2;

public interface PropertyAccessorDescriptor
extends u_2 {
    public boolean isPrimary();

    public TypeParameterOwnerDescriptor getContainingClass();

    public ClassDescriptor getOwnerClass();

    @Override
    public jy.b0_2 getReturnType();

    @Override
    public List<w0_2> getTypeParameters();

    /**
     * Substitution keeps the result typed as PropertyAccessorDescriptor, so callers need no cast.
     */
    public PropertyAccessorDescriptor substitute(h1_2 substitutor);
}
