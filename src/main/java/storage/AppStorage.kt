package storage

/** Marks the tab fragments whose listeners RootActivity releases when it hides them. */
interface AppStorage
