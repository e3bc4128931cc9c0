package bindingbase

/** A screen's view binding, under the name the other-teams screen imports. */
typealias ViewBindingBase = androidx.viewbinding.ViewBinding
