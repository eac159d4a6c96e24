package core

/** A stored no-argument action (app/compose2/ActionLambda's second constructor keeps one beside its other action). */
interface ActionBlock : () -> Any?
