/*
 * Immutable descriptor built from a DescriptorBuilder. The constructor copies the builder's lists
 * into arrays and a name-to-index map, and the lookups by index read those arrays. Equality
 * compares the name, the type parameters, the element count and each child's name and kind.
 * Hashing uses the name, the type parameters and the child names, and is computed once on first
 * use.
 */
package app.fieldtypes

import androidx.datastore.preferences.protobuf.d_2
import fieldsupport.DescriptorArrays
import fieldsupport.ElementNameHolder

class SerialDescriptorImpl(
    @JvmField val serialName: String,
    @JvmField val kind: d_2,
    @JvmField val elementsCount: Int,
    typeParameters: List<FieldDescriptor>,
    builder: DescriptorBuilder
) : FieldDescriptor, ElementNameHolder {
    
    override val fullName: String
        get() = serialName
    
    override val fieldType: d_2
        get() = kind
    
    override val fieldCount: Int
        get() = elementsCount
    @JvmField
    val elementNameSet: HashSet<String> = builder.elementNames.toHashSet()
    
    @JvmField
    val elementNames: Array<String> = builder.elementNames.toTypedArray()
    @JvmField
    val elementDescriptors: Array<FieldDescriptor> = DescriptorArrays.toDescriptorArray(builder.elementDescriptors)
    @JvmField
    val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    @JvmField
    val elementOptionals: BooleanArray = builder.elementOptionals.toBooleanArray()
    
    /**
     * Maps each element name to its position, so names [id, title] give {id=0, title=1}.
     */
    @JvmField
    val indexByName: kotlin.collections.Map<String, Int> = elementNames.withIndex()
        .map { it.value to it.index }
        .toMap()
    @JvmField
    val typeParameters: Array<FieldDescriptor> = DescriptorArrays.toDescriptorArray(typeParameters)
    @JvmField
    val hashCodeLazy: Lazy<Int> = lazy { hashCodeImpl() }
    
    /**
     * The index must lie within the copied element arrays, else ArrayIndexOutOfBoundsException is
     * thrown.
     */
    override fun getFieldName(index: Int): String {
        return elementNames[index]
    }
    
    override fun getNumberByName(name: String): Int {
        // -3 marks an unknown element name
        return indexByName[name] ?: -3
    }
    
    override fun isPacked(): Boolean {
        return false
    }
    
    override fun isRepeated(): Boolean {
        return false
    }
    
    /**
     * Returns the element's optional flag as copied from the builder's list.
     */
    override fun hasPresence(index: Int): Boolean {
        return elementOptionals[index]
    }
    
    override fun getEnumValues(index: Int): List<Annotation> {
        return elementAnnotations[index]
    }
    
    override fun getChild(index: Int): FieldDescriptor {
        return elementDescriptors[index]
    }
    
    override fun getElementNameSet(): Set<String> {
        return elementNameSet
    }
    
    private fun hashCodeImpl(): Int {
        var result = serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        // Folds the child names starting from 1, so children a and b give 31*(31*1+a.hash)+b.hash,
        // which is added to the result rather than multiplied in.
        result += elementNames.indices.fold(1) { acc, i ->
            31 * acc + elementDescriptors[i].fullName.hashCode()
        }
        return result
    }
    
    override fun hashCode(): Int = hashCodeLazy.value
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerialDescriptorImpl) return false
        if (serialName != other.fullName) return false
        if (!typeParameters.contentEquals(other.typeParameters)) return false
        // The counts must match before the loop, since the loop reads the other descriptor's
        // children by this element count.
        if (elementsCount != other.fieldCount) return false
        
        for (index in 0 until elementsCount) {
            // Children are compared by full name and kind only, not field by field.
            if (elementDescriptors[index].fullName != other.getChild(index).fullName ||
                elementDescriptors[index].fieldType != other.getChild(index).fieldType) {
                return false
            }
        }
        
        return true
    }
    
    override fun toString(): String {
        // With elements id and title this prints serialName(id: <child name>, title: <child
        // name>).
        return (0 until elementsCount)
            .joinToString(prefix = "$serialName(", postfix = ")", separator = ", ") { i ->
                "${elementNames[i]}: ${elementDescriptors[i].fullName}"
            }
    }
}
