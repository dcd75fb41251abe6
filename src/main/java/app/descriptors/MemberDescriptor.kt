package app.descriptors

/** A class member that the override check visits; attach records the members that it overrides. */
interface MemberDescriptor {
    fun attach(overridden: Collection<*>)
}
