package unnamed;

// Cloneable type with a copy method
public interface Copyable extends Cloneable {
    Copyable copyWith(CodedInput input, ExtensionRegistry extensionRegistry) throws java.io.IOException;
}
