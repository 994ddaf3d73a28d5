// Stand-in for RxJava 2's Observable (obfuscated name), with the operators the merged code calls, run
// synchronously.
package io.reactivex;

import io.reactivex.functions.n;
import java.util.ArrayList;
import java.util.List;

public abstract class j implements m {
    public static int bufferSize() {
        return 128;
    }

    /** Emits the mapped items. */
    public final j map(n mapper) {
        j source = this;
        return new j() {
            @Override
            public void subscribe(o observer) {
                source.subscribe(new Relay(observer) {
                    @Override
                    public void onNext(Object value) {
                        // A null result is passed on here; RxJava signals a NullPointerException
                        // to onError instead.
                        down.onNext(mapper.apply(value));
                    }
                });
            }
        };
    }

    /** Emits the items, or the default when there were none. */
    public final j defaultIfEmpty(Object defaultItem) {
        j source = this;
        return new j() {
            @Override
            public void subscribe(o observer) {
                source.subscribe(new Relay(observer) {
                    boolean any;

                    @Override
                    public void onNext(Object value) {
                        any = true;
                        down.onNext(value);
                    }

                    @Override
                    public void onComplete() {
                        if (!any) {
                            down.onNext(defaultItem);
                        }
                        down.onComplete();
                    }
                });
            }
        };
    }

    /** Emits zipper(list of the i-th item of every source) while all sources have one. */
    public static j zipIterable(List<?> sources, n zipper, boolean delayError, int bufferSize) {
        // Each source is subscribed and run to its end in turn before any row is built, and
        // delayError and bufferSize are ignored; RxJava zips rows as items arrive, bounded by
        // bufferSize.
        return new j() {
            @Override
            public void subscribe(o observer) {
                List<List<Object>> items = new ArrayList<>();
                for (Object s : sources) {
                    List<Object> got = new ArrayList<>();
                    items.add(got);
                    ((m) s).subscribe(new Relay(null) {
                        @Override
                        public void onNext(Object value) {
                            got.add(value);
                        }

                        @Override
                        public void onError(Throwable error) {
                            observer.onError(error);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }
                observer.onSubscribe(io.reactivex.disposables.e.EMPTY);
                for (int i = 0; ; i++) {
                    Object[] row = new Object[items.size()];
                    for (int k = 0; k < row.length; k++) {
                        if (items.get(k).size() <= i) {
                            observer.onComplete();
                            return;
                        }
                        row[k] = items.get(k).get(i);
                    }
                    observer.onNext(zipper.apply(row));
                }
            }
        };
    }

    /** An observer passing everything on to down. */
    protected static class Relay implements o {
        protected final o down;

        protected Relay(o down) {
            this.down = down;
        }

        @Override
        public void onSubscribe(io.reactivex.disposables.b disposable) {
            down.onSubscribe(disposable);
        }

        @Override
        public void onNext(Object value) {
            down.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            down.onError(error);
        }

        @Override
        public void onComplete() {
            down.onComplete();
        }
    }
}
