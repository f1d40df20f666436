/*
 * Exposes one getter that returns the nested OnAuditInformationPublishedContent object.
 */
package app.content.graphql;

public interface ImageHolder {
	OnAuditInformationPublishedContent getImage();
}
