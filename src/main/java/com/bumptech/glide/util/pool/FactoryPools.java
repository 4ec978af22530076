/*
 * Wraps an androidx Pools.Pool so that acquire never returns null: when the pool is empty, a
 * Factory makes a new instance, and each release runs a Resetter before the instance goes back to
 * the inner pool. For Poolable objects, acquire and release also flip the recycled flag on the
 * object's StateVerifier. simplePool and listPool both build their pool through the private
 * FactoryPool.
 */
package com.bumptech.glide.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {

  /**
   * Used for Poolable types that need no clearing on release; the shared no-op resetter fills the
   * third argument.
   */
  private static <T extends Poolable> Pools.Pool<T> createPool(
          Pools.Pool<T> pool, Factory<T> factory) {
    return createPool(pool, factory, FactoryPools.<T>emptyResetter());
  }

  private static <T> Pools.Pool<T> createPool(
          Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
    return new FactoryPool<>(pool, factory, resetter);
  }

  @SuppressWarnings("unchecked")
  private static <T> Resetter<T> emptyResetter() {
    return (Resetter<T>) EMPTY_RESETTER;
  }

  public static <T extends Poolable> Pools.Pool<T> simplePool(int size, Factory<T> factory) {
    return createPool(new Pools.SimplePool<T>(size), factory);
  }

  public static <T> Pools.Pool<List<T>> listPool() {
    return listPool(20);
  }

  /**
   * Lists are cleared on release, so an acquired list is empty whether it was reused or freshly
   * created.
   */
  public static <T> Pools.Pool<List<T>> listPool(int size) {
    return createPool(
            new Pools.SimplePool<List<T>>(size),
            new Factory<List<T>>() {
              @Override
              public List<T> create() {
                return new ArrayList<>();
              }
            },
            new Resetter<List<T>>() {
              @Override
              public void reset(List<T> object) {
                object.clear();
              }
            });
  }

  /** An interface to allow any class to be trivially made Poolable. */
  public interface Poolable {
    /** Returns the state verifier of this object. */
    StateVerifier getVerifier();
  }

  /** Interface for creating new instances of objects that will be placed in a pool. */
  public interface Factory<T> {
    /** Returns a new instance of the target type. */
    T create();
  }

  /** Interface for resetting instances before re-placing them in the pool. */
  public interface Resetter<T> {
    /** Resets the instance. */
    void reset(T object);
  }

  private static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
      // Do nothing.
    }
  };

  private static final class FactoryPool<T> implements Pools.Pool<T> {
    private final Factory<T> factory;
    private final Resetter<T> resetter;
    private final Pools.Pool<T> pool;

    FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // SimplePool returns null only when it holds no idle instance, and only then is a new one
      // created.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // The flag is cleared on every acquire, for new and reused instances alike, so the object
      // counts as live before the caller uses it.
      if (result instanceof Poolable) {
        ((Poolable) result).getVerifier().setRecycled(false /*isRecycled*/);
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      if (instance instanceof Poolable) {
        ((Poolable) instance).getVerifier().setRecycled(true /*isRecycled*/);
      }
      // Reset runs even if the inner pool then refuses the instance: with listPool(2) and three
      // lists released, the third is still cleared but release returns false and the pool keeps no
      // reference to it.
      resetter.reset(instance);
      return pool.release(instance);
    }
  }
}
