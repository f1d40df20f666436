/*
 * Models a published-content GraphQL fragment: identity and URL, display texts, a teaser link, a
 * link carrying audit data and a header image. Implementers supply typename(), and the default
 * __typename() forwards to it.
 */
package app.content.graphql3;

public interface ContentNode extends com.apollographql.apollo3.api.Fragment.Data {
    public default String __typename() { return typename(); }

    /** What the fragment models implement; __typename() reads it. */
    String typename();

    public abstract String id();

    public abstract String url();

    public abstract String title();

    public abstract String overline();

    public abstract String headline();

    public abstract String teaserText();

    public abstract ContentLink teaser();

    public abstract AuditInformation link();

    public abstract OnBaseMediaDetailPagePublishedContent headerImage();
}
