/*
 * Suspend lambda that maps a List of MessageApi objects to Message objects, one for one and in the
 * same order. create stores the list in messages on a fresh instance, and invoke casts its first
 * argument to List and runs invokeSuspend at once. An empty list gives an empty result.
 */
package app.versioning3;

import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;
import kotlin.Unit;

import com.dorredor.android.capp_network.bff_domain.api.models.MessageApi;
import com.dorredor.android.core_models.app_versioning.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MessageMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object messages;

    public MessageMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MessageMapper messageMapper = new MessageMapper(continuation);
        messageMapper.messages = obj;
        return messageMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageMapper) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long messageId;
        int interval;
        String intervalMeasure;
        int occurrenceLimit;
        String type;
        String text;
        String title;
        String hero;
        SharedHelpers.throwOnFailure(result);
        Iterable<MessageApi> iterable = (List) this.messages;
        // Each element is cast to MessageApi as it is read, so a list holding other types fails
        // partway through.
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (MessageApi api : iterable) {
            Message.Companion companion = Message.Companion;
            messageId = api.getId();
            interval = api.getInterval();
            intervalMeasure = api.getIntervalMeasure();
            occurrenceLimit = api.getOccurrenceLimit();
            type = api.getType();
            text = api.getText();
            title = api.getTitle();
            hero = api.getHero();
            List list = api.getCallToAction();
            // The Message constructor takes interval, occurrenceLimit and messageId ahead of the
            // strings, not in the order the getters are read. For example, interval 7, limit 3 and
            // id 42 become Message(7, 3, 42, ...), so keep these positions when fields change.
            arrayList.add(new Message(interval, occurrenceLimit, messageId, intervalMeasure, type, text, title, hero, list));
        }
        return arrayList;
    }
}
