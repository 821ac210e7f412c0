package app.util.pool;

import android.util.Log;

import g.h.l.c;
import g.h.l.e_2;

public final class FactoryPools {

    public interface Poolable {
        PoolableState getState();
    }

    public static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        public void reset(Object object) { }
    };

    @SuppressWarnings("unchecked")
    public static <T extends Poolable> c<T> createPool(
            int size, Factory<T> factory) {

        return new FactoryPool<T>(
                new e_2<T>(size),
                factory,
                (Resetter<T>) NOOP_RESETTER
        );
    }

    public interface Factory<T> {

        T create();
    }

    public interface Resetter<T> {

        void reset(T object);
    }

    public static final class FactoryPool<T> implements c<T> {

        public final Factory<T> factory;
        public final c<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(c<T> pool,
                    Factory<T> factory,
                    Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T b() {
            T result = pool.b();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(FactoryPools.TAG, Log.VERBOSE)) {
                    Log.v(FactoryPools.TAG, "Created new " + result.getClass());
                }
            }
            // Handed out, so no longer in the pool
            if (result instanceof FactoryPools.Poolable) {
                ((PoolableState.DefaultState) ((FactoryPools.Poolable) result).getState()).inPool = false;
            }
            return result;
        }

        @Override
        public boolean a(T instance) {
            // Flag as pooled before resetting and returning it
            if (instance instanceof FactoryPools.Poolable) {
                ((PoolableState.DefaultState) ((FactoryPools.Poolable) instance).getState()).inPool = true;
            }
            resetter.reset(instance);
            return pool.a(instance);
        }
    }

    private static final String TAG = "FactoryPools";
}
