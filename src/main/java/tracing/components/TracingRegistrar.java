/*
 * Rewraps a registrar's components for tracing. It builds a new list in the original order. A
 * named component is copied with the same types, dependencies, instantiation, kind and published
 * events, but its factory is replaced by a TracedComponent that traces under that name. An unnamed
 * component is added unchanged.
 */
package tracing.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.ComponentDefinition;
import components.RegistrarProcessor;

public final class TracingRegistrar implements RegistrarProcessor {
    @Override
    public List<ComponentDefinition<?>> wrapComponents(ComponentRegistrar componentRegistrar) {
        List<ComponentDefinition<?>> result = new ArrayList<>();
        List<ComponentDefinition<?>> components = componentRegistrar.getComponents();
        for (ComponentDefinition<?> component : components) {
            String name = component.name;
            // Unnamed components have no section name to trace under, so they pass through as they
            // are.
            if (name != null) {
                TracedComponent wrapped = new TracedComponent(name, component);
                ComponentDefinition<?> wrappedComponent =
                        new ComponentDefinition<>(name,
                                component.providedTypes, component.dependencies, component.instantiation, component.type,
                                wrapped, component.publishedEvents);
                result.add(wrappedComponent);
            } else {
                result.add(component);
            }
        }
        return result;
    }
}
