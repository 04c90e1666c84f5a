package app.fendetia.v3.modules.home.explore;

import app.fendetia.v3.navigation.Route;

/**
 * Builds the Intent of a detail screen opened from the explore list; a Route, so it goes straight
 * to NavViewModel.start.
 */
@FunctionalInterface
public interface StartIntent extends Route {
}
