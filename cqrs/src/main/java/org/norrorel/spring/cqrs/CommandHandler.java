/*
 * Narrows Handler so its input is a Command, with result R.
 */
package org.norrorel.spring.cqrs;

import org.springframework.stereotype.Component;

@Component
public interface CommandHandler<C extends Command, R> extends Handler<C, R> {

}
