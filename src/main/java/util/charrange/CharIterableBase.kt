package util.charrange

/**
 * Abstract base for iterables over chars.
 */
abstract class CharIterableBase : Iterable<Char>
