/*
 * Holds a single lock manager reference that is set once and never changed.
 */
package com.melrelix.easyfinder.lock;

/** Hands the lock manager to its watch thread. */
class LockHolder {

	final LockManager manager;

	LockHolder(LockManager manager) {
		this.manager = manager;
	}
}
