// Stands in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    public static class Builder {
        public Builder push(String path) { return this; }
        public Builder pop() { return this; }
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String path, boolean value) { return new BooleanValue(value); }
        /**
         * Min and max are ignored here, whereas Forge's spec corrects out-of-range values when the
         * config loads.
         */
        public IntValue defineInRange(String path, int value, int min, int max) { return new IntValue(value); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> path, Supplier<List<? extends T>> value, Predicate<Object> elementValidator) {
            // The element validator is never applied here.
            return new ConfigValue<>(value.get());
        }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T value) { this.value = value; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> { IntValue(int value) { super(value); } }
    public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(boolean value) { super(value); } }
}
