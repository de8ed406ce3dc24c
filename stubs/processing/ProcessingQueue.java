// Stand-in for the camera library's request queue: runs one job at a time, the next when the current finishes.
package processing;

import java.util.ArrayDeque;

public final class ProcessingQueue {
    private final ArrayDeque<Job> waiting = new ArrayDeque<>();
    public Job current;

    public void submit(Job job) {
        waiting.add(job);
        next();
    }

    private void next() {
        if (current == null && !waiting.isEmpty()) {
            current = waiting.poll();
            current.work.run();
        }
    }

    public static final class Job {
        private final ProcessingQueue queue;
        private final Runnable work;

        public Job(ProcessingQueue queue, Runnable work) {
            this.queue = queue;
            this.work = work;
        }

        public void finish() {
            if (queue.current == this) {
                queue.current = null;
                queue.next();
            }
        }
    }
}
