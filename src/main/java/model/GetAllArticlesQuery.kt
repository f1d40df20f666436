/*
 * Defines the GetAllArticles GraphQL query for Apollo, which fetches a page of news articles
 * filtered by tab, topics, tag, author or timeline, with cursor-based paging. Apollo takes the
 * operation id, name and document text from this class. It calls serializeVariables to write the
 * variables as JSON and parses the reply into NewsArticleData with the adapter from adapter().
 */
package model

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.graphql.EnumAdapter
import types.ConnectorType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import graphql.GraphQLQuery
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import news.articles.adapter.NewsArticleQueryAdapter

/**
 * Each variable is either Optional.Present or Optional.Absent, and only Present ones are written. timeline,
 * cropAlias and author default to Optional.Absent, so callers may leave them out.
 */
data class GetAllArticlesQuery(
    val tab: Optional<ConnectorType?>,
    val topics: Optional<List<String?>?>,
    val tag: Optional<String?>,
    val timeline: Optional<String?> = Optional.Absent,
    val breakingNews: Optional<Boolean?>,
    val cropAlias: Optional<String?> = Optional.Absent,
    val first: Optional<Int?>,
    val cursor: Optional<String?>,
    val author: Optional<String?> = Optional.Absent
) : Query<NewsArticleData> {
    /**
     * A fixed operation id, returned as is rather than computed from document() at run time.
     */
    override fun id(): String = "cb192feca1da0d1151bb1abcada4cb416a3edd3c87a9e40ef8ab4c16d5c2488e"

    /**
     * Matches the operation name declared at the start of document().
     */
    override fun name(): String = "GetAllArticles"

    /**
     * ${'$'} puts a literal dollar sign into the string, so the GraphQL variables are not read as
     * Kotlin templates. Two variables are renamed on the way to articleList: breakingNews fills
     * pinBreakingNews and cursor fills after. cropAlias is not an articleList argument; it only
     * sets the first header image URL inside MediaArticleItem. Each article node is read as
     * NewsArticleItem or MediaArticleItem by __typename, and both fragments ask for the same four
     * fixed crop aliases.
     */
    override fun document(): String = "query GetAllArticles(${'$'}tab: NewsTabEnum, ${'$'}topics: [String], ${'$'}tag: String, ${'$'}timeline: String, ${'$'}breakingNews: Boolean, ${'$'}cropAlias: String, ${'$'}first: Int, ${'$'}cursor: String, ${'$'}author: String) { newsArticle { articleList(tab: ${'$'}tab, topics: ${'$'}topics, tag: ${'$'}tag, timeline: ${'$'}timeline, pinBreakingNews: ${'$'}breakingNews, first: ${'$'}first, after: ${'$'}cursor, author: ${'$'}author) { edges { cursor node { id article { __typename ...NewsArticleItem ...MediaArticleItem } } } pageInfo { hasNextPage endCursor hasPreviousPage startCursor } } } }  fragment ImagePublishedMediaItem on ImagePublishedMedia { imageDescription blurHashString }  fragment NewsArticleItem on NewsArticle { __typename topics isBreakingNews isTrending headerImage { __typename ...ImagePublishedMediaItem _url(mode: ABSOLUTE) lg_9x16: _url(mode: ABSOLUTE, cropAlias: \"9x16_large\") lg_16x9: _url(mode: ABSOLUTE, cropAlias: \"16x9_large\") lg_1x1: _url(mode: ABSOLUTE, cropAlias: \"1x1_large\") lg_2x3: _url(mode: ABSOLUTE, cropAlias: \"2x3_large\") } authorDetails { fullName avatarPath } headline teaserHeadline overline teaserOverline subline publishedAt { unixSeconds } timeline { _id } tags path isHeaderImageVisible location }  fragment MediaArticleItem on NewsMediaArticle { __typename topics isBreakingNews isTrending headline teaserHeadline overline teaserOverline subline publishedAt { unixSeconds } timeline { _id } tags path authorDetails { fullName avatarPath } isHeaderImageVisible location headerMedia { __typename ... on BaseDetailPagePublishedContent { headerImage { __typename ...ImagePublishedMediaItem _url(mode: ABSOLUTE, cropAlias: ${'$'}cropAlias) lg_9x16: _url(mode: ABSOLUTE, cropAlias: \"9x16_large\") lg_16x9: _url(mode: ABSOLUTE, cropAlias: \"16x9_large\") lg_1x1: _url(mode: ABSOLUTE, cropAlias: \"1x1_large\") lg_2x3: _url(mode: ABSOLUTE, cropAlias: \"2x3_large\") } } ... on BaseMediaDetailPagePublishedContent { __typename mediaId duration } } }"

   // Only present variables are written; each one is serialized with the empty scalar adapters.
   override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters
   ) {
        // tab and topics go through NullableAdapter, so Optional.Present(null) is written as an explicit
        // JSON null.
        if (tab is Optional.Present) {
          // The name has to be written before its value. Each present variable adds one name/value
          // pair, in the order of the constructor parameters.
          writer.name("tab");
          NullableAdapter(EnumAdapter.connectorTypeAdapter).toJson(writer, CustomScalarAdapters.Empty, tab.value);
        };
        // A variable left as Absent is left out of the JSON entirely, so the server sees it as not
        // provided rather than as null.
        if (topics is Optional.Present) {
          writer.name("topics");
          // Each list element is written with NullableStringAdapter, in list order.
          NullableStringAdapter.list().nullable().present().toJson(writer,
              CustomScalarAdapters.Empty, topics);
        };
        if (tag is Optional.Present) {
          writer.name("tag");
          // Unlike tab, the Optional itself is passed here. The present() wrapper takes the value
          // out of Optional.Present and hands it to NullableStringAdapter, which writes null for
          // Present(null).
          NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, tag);
        };
        if (timeline is Optional.Present) {
          writer.name("timeline");
          NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, timeline);
        };
        // The JSON key stays breakingNews, the variable name, even though the server argument it
        // fills is pinBreakingNews.
        if (breakingNews is Optional.Present) {
          writer.name("breakingNews");
          NullableBooleanAdapter.present().toJson(writer, CustomScalarAdapters.Empty, breakingNews);
        };
        // This value only affects the header image _url of NewsMediaArticle results; NewsArticle
        // results request _url without a crop alias.
        if (cropAlias is Optional.Present) {
          writer.name("cropAlias");
          NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, cropAlias);
        };
        // The value goes to articleList's first argument unchanged.
        if (first is Optional.Present) {
          writer.name("first");
          NullableIntAdapter.present().toJson(writer, CustomScalarAdapters.Empty, first);
        };
        // The key is cursor, matching $cursor, which the document binds to articleList's after
        // argument.
        if (cursor is Optional.Present) {
          writer.name("cursor");
          NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, cursor);
        };
        if (author is Optional.Present) {
          writer.name("author");
          NullableStringAdapter.present().toJson(writer, CustomScalarAdapters.Empty, author);
        };
    }

   /**
    * Response parsing goes to NewsArticleQueryAdapter wrapped by obj, with false passed for its
    * buffering flag.
    */
   override fun adapter(): Adapter<NewsArticleData> = NewsArticleQueryAdapter.obj(false)

   /**
    * The root field is named "data", has type Query and is built with no arguments or selections.
    */
   override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
