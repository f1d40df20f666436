/*
 * Lets app.news code name deeplink.campaign.CampaignSource as UtmSource.
 */
package app.news

typealias UtmSource = deeplink.campaign.CampaignSource
