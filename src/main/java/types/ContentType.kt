package types

/**
 * The broadcaster's legal web pages, in the order the web page screen picks their addresses by;
 * the route's type argument is the constant's name.
 */
enum class ContentType {
    PAIA,
    TERMS_AND_CONDITIONS,
    DATA_PRIVACY,
}
