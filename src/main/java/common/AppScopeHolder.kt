package common

/** The app-wide scope, main handler and context (core.AppScopeHolder). */
typealias AppScopeHolder = core.AppScopeHolder
