/*
 * Models a section reference: id, URL and a link typed as BaseDetailPageContent.
 */
package app.content.model2;

public interface SectionNode {
    String id();

    String url();

    BaseDetailPageContent link();
}
