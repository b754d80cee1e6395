/*
 * Picks handler beans for a message by testing whether the message is an instance of the first
 * type argument each bean's class gives to CommandHandler or EventHandler, so a handler declared
 * for a supertype such as Event also matches. Spring fills the constructor list with the Handler
 * beans; a command lookup needs exactly one match, while an event lookup returns every match in
 * list order.
 */
package org.norrorel.spring.cqrs.impl;

import java.util.List;

import org.norrorel.spring.cqrs.*;
import org.springframework.core.ResolvableType;
import org.springframework.stereotype.Component;

/**
 * Matches handler beans by their first type argument.
 */
@Component
public class SpringHandlerProvider implements CommandHandlerProvider, EventHandlerProvider {

    private final List<Handler<?, ?>> handlers;

    public SpringHandlerProvider(List<Handler<?, ?>> handlers) {
        this.handlers = handlers;
    }

    @Override
    public <C extends Command> CommandHandler<C, ?> getHandler(C command) {
        List<CommandHandler<C, ?>> found = find(CommandHandler.class, command);
        // Zero matches and two or more both throw, so a command is never left unhandled or handled
        // twice.
        if (found.size() != 1) {
            throw new IllegalStateException(found.size() + " handlers for " + command.getClass());
        }
        return found.get(0);
    }

    @Override
    public <E extends Event> List<EventHandler<E>> getHandler(E event) {
        return find(EventHandler.class, event);
    }

    @SuppressWarnings("unchecked")
    private <H> List<H> find(Class<?> kind, Object message) {
        return (List<H>) handlers.stream()
                .filter(handler -> ResolvableType.forClass(handler.getClass()).as(kind).getGeneric(0).isInstance(message))
                .toList();
    }
}
