/*
 * Builds a FollowedGamesAdapter from a property, an optional setter and a type alias. Visibility
 * and the m() and g() results come from the property, and the name comes from the alias. A flag
 * records whether a setter was given.
 */
package app.descriptors

import descriptors2.l0_2
import descriptors2.q0_2

class ClassDescriptorImpl(
    ownerDescriptor: tw.e_2,
    val propertyDescriptor: q0_2,
    val setterDescriptor: q0_2?,
    val typeAlias: l0_2,
) : FollowedGamesAdapter(
    ownerDescriptor,
    uw.h_2.a_2.a,
    propertyDescriptor.m(),
    propertyDescriptor.visibility,
    setterDescriptor != null,
    typeAlias.name,
    propertyDescriptor.g(),
    null,
    tw.b_2.a_2.DECLARATION,
    false,
    null,
)
