package sdk.union.core.base.singleton;

import java.util.HashMap;
import java.util.Map;

public abstract class Singleton
{
    public static synchronized <E extends Singleton> Singleton getInstance(Class<E> clss)
    {
        if (InstanceRegistry.getInstances().containsKey(clss))
            return (Singleton) InstanceRegistry.getInstances().get(clss);
        else
        {
            Singleton instance = null;
            try
            {
                instance = clss.newInstance();
                InstanceRegistry.getInstances().put(clss, instance);
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (InstantiationException e)
            {
                e.printStackTrace();
            }
            return instance;
        }
    }

    public static final class InstanceRegistry
    {
        public static Map<Class<? extends Singleton>, Singleton> instances = new HashMap<Class<? extends Singleton>, Singleton>();

        public static Map getInstances()
        {
            return instances;
        }
    }
}
