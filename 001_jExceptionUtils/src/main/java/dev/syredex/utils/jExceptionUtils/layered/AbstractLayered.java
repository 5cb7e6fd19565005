/*
 * Holds a fixed parent object for builders, readable through the public field or through
 * getParent.
 */
package dev.syredex.utils.jExceptionUtils.layered;

public abstract class AbstractLayered<Parent> implements LayeredBuilder<Parent> {
    public final Parent parent;

    public AbstractLayered(Parent parent) {
        this.parent = parent;
    }

    public Parent getParent() {
        return parent;
    }
}
