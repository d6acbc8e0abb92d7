/*
 * Lets each scheduled command run on the default scheduler's threads while the main thread waits
 * on a latch, so the process ends only after all commands have printed.
 */
package com.ca.arcflash.job.replication;

import com.ca.arcflash.jobscript.replication.ReplicationCommand;
import com.ca.arcflash.jobscript.replication.ReplicationJobScript;

import java.util.concurrent.CountDownLatch;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.apache.log4j.BasicConfigurator;
import org.quartz.Scheduler;
import org.quartz.impl.StdSchedulerFactory;

/**
 * The caller's part: schedules one replication job for each job ID given on the command line,
 * prints it as XML, waits until every command has run, then shuts the scheduler down.
 */
public class ReplicationJobExample
{
    public static void main(String[] args) throws Exception
    {
        BasicConfigurator.configure();
        Scheduler scheduler = StdSchedulerFactory.getDefaultScheduler();
        // The scheduler is started before any job is scheduled, so triggers can fire as soon as
        // they are added.
        scheduler.start();

        // One count per job ID; with no arguments the count is zero and the await below returns at
        // once.
        final CountDownLatch done = new CountDownLatch(args.length);
        Marshaller marshaller = JAXBContext.newInstance(ReplicationJob.class).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        for (String jobID : args)
        {
            ReplicationJobScript script = new ReplicationJobScript();
            script.setReplicationCommand(new ReplicationCommand()
            {
                @Override
                public void executeReplicate(String id, ReplicationJobScript jobScript)
                {
                    System.out.println("Replicating job " + id);
                    // Runs on a scheduler thread; each executed command lowers the count by one.
                    done.countDown();
                }
            });
            ReplicationJob job = new ReplicationJob();
            job.setJobID(jobID);
            job.setJobScript(script);
            job.schedule();
            // Printing after scheduling leaves the script out of the XML, since AFJob marks it
            // transient.
            marshaller.marshal(job, System.out);
        }

        done.await();
        // Passing true waits for jobs that are still executing before shutdown returns.
        scheduler.shutdown(true);
    }
}
