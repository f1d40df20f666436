package app.ui3;

/**
 * One-method source of a title, returned as an untyped Object.
 */
public interface TitleProvider {
    Object getTitle();
}
