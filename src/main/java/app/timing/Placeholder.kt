package app.timing

// Type of the objects used as locks.
typealias Lockable = Any
