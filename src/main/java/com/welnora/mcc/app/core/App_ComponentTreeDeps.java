/*
 * Empty class carrying Hilt's component-tree dependencies annotation, with no runtime behavior.
 */
package com.welnora.mcc.app.core;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class App_ComponentTreeDeps {
}
