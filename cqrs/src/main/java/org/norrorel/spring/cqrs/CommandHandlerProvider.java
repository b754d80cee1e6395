/*
 * Returns one command handler, typed to the given command's class.
 */
package org.norrorel.spring.cqrs;

public interface CommandHandlerProvider {

    public <C extends Command> CommandHandler<C, ?> getHandler(C command);

}
