package app.annotation;

import java.util.ArrayList;

/**
 * A declaration element that has type parameters.
 */
public interface TypeParameterizedDeclaration extends DeclarationElement {
    /**
     * Gets a list of all type parameters defined on this declaration
     *
     * @return A list of type parameters
     */
    ArrayList getTypeParameters();
}
