/*
 * Page size used by seeCollectionsByPage as both the limit and the offset step.
 */
@file:JvmName("ExploreCardsDetailViewModelKt")

package app.fendetia.ui.explore_cards

const val PAGE_LIMIT=25
