/*
 * Common contract: handle takes an input T and returns result R.
 */
package org.norrorel.spring.cqrs;

public interface Handler<T, R> {

    public R handle(T command);

}
