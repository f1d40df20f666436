/*
 * Holds the optional model of available editorial push topics.
 */
package app.zenlarix

data class AvailableEditorialPushTopics(val model:AvailableEditorialPushTopicsModel?)
