package app.annotation;

import b6.AnnotationInfo;

import t6.FqName;

import java.util.Collection;

/**
 * A declaration element that carries annotations.
 */
public interface AnnotatedDeclaration extends DeclarationElement {
    /**
     * Finds an annotation with the given FqName on the current declaration
     *
     * @param fqName The fully qualified name of the annotation to find
     */
    AnnotationInfo findAnnotation(FqName fqName);

    /**
     * Gets a collection of all annotations present on the current declaration
     *
     * @return A collection of all annotations on this declaration
     */
    Collection getAnnotations();
}
