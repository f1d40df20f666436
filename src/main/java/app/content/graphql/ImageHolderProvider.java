/*
 * Exposes one getter that returns the nested OnAuditInformationPublishedContent2 object.
 */
package app.content.graphql;

public interface ImageHolderProvider {
	OnAuditInformationPublishedContent2 getImageHolder();
}
