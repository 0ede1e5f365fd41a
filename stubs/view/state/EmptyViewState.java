// Stand-in for androidx AbsSavedState.EMPTY_STATE's class: a saved state with nothing in it.
package view.state;

public final class EmptyViewState extends ViewStateBase { }
