// Stand-in content server (see ContentServer.kt): how the areas' schema files are put together.
// Areas are written apart, so two of them may declare the same field of a shared type (or the
// same interface of a type, or a whole type) again, each with the arguments its documents use:
// such a field is declared once, where it first appears, with the arguments of all its
// declarations.
package contentserver

import graphql.language.Definition
import graphql.language.Document
import graphql.language.FieldDefinition
import graphql.language.InputValueDefinition
import graphql.language.InterfaceTypeDefinition
import graphql.language.InterfaceTypeExtensionDefinition
import graphql.language.ObjectTypeDefinition
import graphql.language.ObjectTypeExtensionDefinition
import graphql.language.Type
import graphql.language.TypeName
import graphql.parser.Parser
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeDefinitionRegistry
import java.nio.file.Files
import java.nio.file.Path

fun mergedSchema(files: List<Path>): TypeDefinitionRegistry {
    val definitions = files.flatMap { Parser.parse(String(Files.readAllBytes(it))).definitions }
    // Every argument each field is declared with, over all files.
    val arguments = LinkedHashMap<Pair<String, String>, LinkedHashMap<String, InputValueDefinition>>()
    for (definition in definitions) {
        val (type, fields) = fieldsOf(definition) ?: continue
        for (field in fields) {
            val known = arguments.getOrPut(type to field.name) { LinkedHashMap() }
            field.inputValueDefinitions.forEach { known.putIfAbsent(it.name, it) }
        }
    }
    // A type an area declares again (a shape two areas share) becomes an extension of the first.
    val declaredTypes = HashSet<String>()
    val definitionsOnce = definitions.map { d ->
        if (d is ObjectTypeDefinition && d !is ObjectTypeExtensionDefinition && !declaredTypes.add(d.name)) {
            ObjectTypeExtensionDefinition.newObjectTypeExtensionDefinition().name(d.name)
                .fieldDefinitions(d.fieldDefinitions).implementz(d.implements).build()
        } else d
    }
    val declaredFields = HashSet<Pair<String, String>>()
    val declaredInterfaces = HashSet<Pair<String, String>>()
    fun fields(type: String, fields: List<FieldDefinition>) = fields.filter { declaredFields.add(type to it.name) }
        .map { field -> field.transform { it.inputValueDefinitions(arguments.getValue(type to field.name).values.toList()) } }
    fun interfaces(type: String, implements: List<Type<*>>): List<Type<*>> =
        implements.filter { declaredInterfaces.add(type to (it as TypeName).name.orEmpty()) }
    val merged: List<Definition<*>> = definitionsOnce.map { d ->
        when (d) {
            is ObjectTypeExtensionDefinition -> d.transformExtension { it.fieldDefinitions(fields(d.name, d.fieldDefinitions)).implementz(interfaces(d.name, d.implements)) }
            is ObjectTypeDefinition -> d.transform { it.fieldDefinitions(fields(d.name, d.fieldDefinitions)).implementz(interfaces(d.name, d.implements)) }
            is InterfaceTypeExtensionDefinition -> d.transformExtension { it.definitions(fields(d.name, d.fieldDefinitions)).implementz(interfaces(d.name, d.implements)) }
            is InterfaceTypeDefinition -> d.transform { it.definitions(fields(d.name, d.fieldDefinitions)).implementz(interfaces(d.name, d.implements)) }
            else -> d
        }
    }
    return SchemaParser().buildRegistry(Document.newDocument().definitions(merged).build())
}

private fun fieldsOf(definition: Definition<*>): Pair<String, List<FieldDefinition>>? = when (definition) {
    is ObjectTypeDefinition -> definition.name to definition.fieldDefinitions
    is InterfaceTypeDefinition -> definition.name to definition.fieldDefinitions
    else -> null
}
