/*
 * Tests ReplicationJob against Quartz's default scheduler, the one AFJob.getVsbScheduler returns.
 * The tests check that a scheduled job calls its command with its own ID and script, that a script
 * without a command is logged as an error, that unschedule clears the job's group, and that XML
 * output keeps only the job ID. All tests share one scheduler, shut down once after the class, and
 * test order is not fixed. Each test that needs jobs to run therefore starts it again, since
 * another test may have left it in standby.
 */
package com.ca.arcflash.job.replication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ca.arcflash.jobscript.replication.ReplicationCommand;
import com.ca.arcflash.jobscript.replication.ReplicationJobScript;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.xml.bind.JAXBContext;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.AfterClass;
import org.junit.Test;
import org.quartz.Scheduler;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;

public class ReplicationJobTest
{
    /**
     * The command may be null, and two tests pass null on purpose.
     */
    private static ReplicationJob newJob(String jobID, ReplicationCommand command)
    {
        ReplicationJobScript script = new ReplicationJobScript();
        script.setReplicationCommand(command);
        ReplicationJob job = new ReplicationJob();
        job.setJobID(jobID);
        job.setJobScript(script);
        return job;
    }

    @AfterClass
    public static void shutdown() throws Exception
    {
        StdSchedulerFactory.getDefaultScheduler().shutdown(true);
    }

    @Test
    public void scheduledJobRunsItsCommandWithItsIdAndScript() throws Exception
    {
        StdSchedulerFactory.getDefaultScheduler().start();
        final CountDownLatch ran = new CountDownLatch(1);
        // The scheduler thread writes these slots; the latch countdown and await make the writes
        // visible here.
        final Object[] seen = new Object[2];
        ReplicationJob job = newJob(ReplicationJob.REPLICATION_JOBID_PREFIX + "run", new ReplicationCommand()
        {
            @Override
            public void executeReplicate(String jobID, ReplicationJobScript jobScript)
            {
                seen[0] = jobID;
                seen[1] = jobScript;
                ran.countDown();
            }
        });

        job.schedule();

        // The await returns false after ten seconds, so a job that never runs fails the test
        // instead of hanging it.
        assertTrue(ran.await(10, TimeUnit.SECONDS));
        // The prefix plus "run" must give exactly "REP_run".
        assertEquals("REP_run", seen[0]);
        // The command must get the very script object the job holds.
        assertSame(job.getJobScript(), seen[1]);
    }

    @Test
    public void scriptWithNoCommandIsLoggedAndNotRun() throws Exception
    {
        StdSchedulerFactory.getDefaultScheduler().start();
        final CountDownLatch logged = new CountDownLatch(1);
        AppenderSkeleton appender = new AppenderSkeleton()
        {
            @Override
            protected void append(LoggingEvent event)
            {
                // Only ERROR events with this message count; any other logging from the job is
                // ignored.
                if (event.getLevel() == Level.ERROR
                        && event.getRenderedMessage().startsWith("There is no replication command"))
                {
                    logged.countDown();
                }
            }

            public void close()
            {
            }

            public boolean requiresLayout()
            {
                return false;
            }
        };
        Logger.getLogger(ReplicationJob.class).addAppender(appender);
        try
        {
            newJob("REP_empty", null).schedule();
            assertTrue(logged.await(10, TimeUnit.SECONDS));
        }
        finally
        {
            // Removing the appender in finally keeps it from lingering on the logger for later
            // tests.
            Logger.getLogger(ReplicationJob.class).removeAppender(appender);
        }
    }

    @Test
    public void unscheduleRemovesEveryTriggerAndJobOfTheGroup() throws Exception
    {
        Scheduler scheduler = StdSchedulerFactory.getDefaultScheduler();
        // In standby no trigger fires, so the triggers added below remain for counting.
        scheduler.standby();
        // The test expects the group to be "Replication_" followed by the job ID.
        String group = "Replication_REP_unschedule";
        ReplicationJob job = newJob("REP_unschedule", null);

        job.schedule();
        Thread.sleep(5);
        // Two schedule calls a few milliseconds apart must leave two triggers in the group.
        job.schedule();
        String[] names = ReplicationJob.getTriggerNames(scheduler, group);
        assertEquals(Arrays.toString(names), 2, names.length);

        job.unschedule();
        assertArrayEquals(new String[] {}, ReplicationJob.getTriggerNames(scheduler, group));
        // The job keys of the group must be gone as well as its triggers.
        assertTrue(scheduler.getJobKeys(GroupMatcher.jobGroupEquals(group)).isEmpty());
    }

    @Test
    public void marshalsJobIdButNotJobScript() throws Exception
    {
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(ReplicationJob.class).createMarshaller()
                .marshal(newJob("REP_xml", null), xml);

        // The exact substring requires jobID to be the only element inside the replicationJob
        // root.
        assertTrue(xml.toString(), xml.toString().contains("<replicationJob><jobID>REP_xml</jobID></replicationJob>"));
        assertFalse(xml.toString().contains("jobScript"));
    }
}
