/*
 * Collects each element's name, descriptor, annotations and optional flag in four parallel lists,
 * one entry per added element, with a name set rejecting duplicates.
 */
package app.fieldtypes

import app.cache2.ItemDetail

class DescriptorBuilder(@JvmField val serialName: String) {
    
    @JvmField
    val elementNames = ArrayList<String>()
    @JvmField
    val elementNameSet = HashSet<String>()
    @JvmField
    val elementDescriptors = ArrayList<FieldDescriptor>()
    @JvmField
    val elementAnnotations = ArrayList<List<Annotation>>()
    @JvmField
    val elementOptionals = ArrayList<Boolean>()
    
    // Adds a required element without annotations
    fun addElement(name: String, descriptor: ItemDetail) {
        // The duplicate check runs before any list changes, so a rejected name throws
        // IllegalArgumentException and the four lists keep the same length.
        require(elementNameSet.add(name)) { "Element with name '$name' is already registered in $serialName" }
        
        elementNames.add(name)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(emptyList())
        elementOptionals.add(false)
    }
}
