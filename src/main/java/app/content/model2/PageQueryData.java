/*
 * Models a GraphQL fragment's data as five reel models: teaser list, header, meta, content and
 * navigation.
 */
package app.content.model2;

public interface PageQueryData extends com.apollographql.apollo3.api.Fragment.Data {
    AdReelModelGraphType teaserList();

    NewsReelModel header();

    CompetitionReelModel meta();

    ShowcaseReelModel content();

    MediaReelModel navigation();
}
