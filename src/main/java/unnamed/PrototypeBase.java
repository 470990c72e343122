/*
 * Abstract base whose copy and clone both return createInstance(), which throws
 * UnsupportedOperationException unless a subclass overrides it. isAvailable only skips the given
 * field on the coded input.
 */
package unnamed;

public abstract class PrototypeBase
  extends AbstractBuilder
{
  @Override
  public AbstractBuilder copy()
  {
    return createInstance();
  }
  protected boolean isAvailable(CodedInput codedinput, ExtensionRegistry extensionregistry, int fieldnumber)
  {
    return codedinput.skipField(fieldnumber);
  }
  public PrototypeBase createInstance()
  {
    throw new UnsupportedOperationException("This is supposed to be overridden by subclasses.");
  }
  protected PrototypeBase(){}
  
  @Override
  public Object clone()
  {
    return createInstance();
  }
}
