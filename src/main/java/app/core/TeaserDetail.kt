package app.core

/**
 * The teaserDetail of a current show: BaseDetailPagePublishedContentTeaserDetail for the detail
 * page types, OtherTeaserDetail for any other type.
 */
public interface TeaserDetail {
    public val __typename: String

    public val onBaseDetailPagePublishedContent: OnBaseDetailPagePublishedContent?
}
