CREATE TABLE listen (id INTEGER PRIMARY KEY, grp INTEGER NOT NULL, title TEXT NOT NULL, content TEXT NOT NULL);
CREATE TABLE dictation (id INTEGER PRIMARY KEY, lession TEXT NOT NULL, part INTEGER NOT NULL, title TEXT NOT NULL, content TEXT NOT NULL, liked INTEGER NOT NULL DEFAULT 0);
INSERT INTO listen (id, grp, title, content) VALUES (1, 1, 'My Morning', 'My name is Tom. I get up at seven o''clock every day.
I wash my face and brush my teeth.
Then I eat bread and drink tea.
I take the bus to work at eight. The bus is often full, so I stand.
I like my mornings because they are quiet and simple.');
INSERT INTO listen (id, grp, title, content) VALUES (2, 1, 'At the Market', 'On Saturday I go to the market with my sister.
We buy apples, carrots and fresh bread.
The man at the fruit stand is very friendly. He always gives us a free orange.
After shopping, we sit in the park and eat lunch.
It is my favorite day of the week.');
INSERT INTO listen (id, grp, title, content) VALUES (3, 2, 'A New Hobby', 'Last spring, Anna decided to learn how to grow vegetables.
She had only a small balcony, so she bought a few large pots and some seeds.
At first, nothing grew well because she gave the plants too much water.
She read about gardening and asked her neighbor for advice.
By August, she was picking tomatoes and herbs every morning, and she shared them with her friends.');
INSERT INTO listen (id, grp, title, content) VALUES (4, 3, 'The Value of Sleep', 'Many people treat sleep as a luxury to cut back on when life gets busy.
Yet sleep is better understood as daily maintenance for the brain.
During deep sleep, the mind sorts the events of the day and keeps the memories that matter.
People who sleep too little often make more mistakes and struggle with their moods.
Better sleep rarely requires expensive products. A regular bedtime, a dark room and fewer screens at night can make a real difference.');
INSERT INTO dictation (id, lession, part, title, content, liked) VALUES (1, 'dictation', 1, 'Chapter 1: At Home', 'The cat is sleeping on the bed.
My mother cooks dinner at six.
We have a small garden.
The door is open.
I read a book before I sleep.', 0);
INSERT INTO dictation (id, lession, part, title, content, liked) VALUES (2, 'dictation', 1, 'Chapter 1: At School', 'The teacher writes on the board.
I sit next to the window.
Our class starts at nine.
Please close your books now.
He forgot his pencil today.', 0);
INSERT INTO dictation (id, lession, part, title, content, liked) VALUES (3, 'dictation', 2, 'Chapter 2: Longer Sentences', 'It started to rain when we left the house.
My friend lives near the river, but she works in the city.
If you are tired, you should go to bed early.
We bought a new table because the old one was broken.', 0);
INSERT INTO dictation (id, lession, part, title, content, liked) VALUES (4, 'dictation', 3, 'Chapter 3: Short Notes', 'Hi Sam, the meeting moved to Thursday. Please bring the reports.
Dear Ms. Park, thank you for the lovely gift. We enjoyed it very much.
The shop closes early today. Come back tomorrow after ten.', 0);
INSERT INTO dictation (id, lession, part, title, content, liked) VALUES (5, 'dictation', 4, 'Chapter 4: A Week by the Lake', 'Every summer, my family rents a small cabin by a lake.
We swim in the morning and fish in the afternoon.
In the evening, my father makes a fire and tells old stories.
There is no internet, so we play cards and talk.
It is the most relaxing week of the year.', 0);
INSERT INTO dictation (id, lession, part, title, content, liked) VALUES (6, 'listening', 1, 'Level 1: My Dog', 'I have a dog. His name is Max.
He is brown and white.
He likes to run in the park and play with his ball.
Every evening, I give him food and water.
He sleeps next to my bed.', 0);
INSERT INTO dictation (id, lession, part, title, content, liked) VALUES (7, 'listening', 1, 'Level 1: The Weather', 'Today is sunny and warm. The sky is blue.
Children are playing outside.
Tomorrow it will rain.
I will take my umbrella to work.
I like rainy days at home.', 0);
INSERT INTO dictation (id, lession, part, title, content, liked) VALUES (8, 'listening', 2, 'Level 2: A Busy Day', 'Lisa works at a bakery. She starts work at five in the morning.
She makes bread, cakes and cookies.
At noon, she goes home and sleeps for two hours.
In the evening, she takes a dance class with her friend.', 0);
INSERT INTO dictation (id, lession, part, title, content, liked) VALUES (9, 'listening', 3, 'Level 3: Lost Keys', 'Yesterday I could not find my keys.
I looked in my bag, in my coat and under the sofa.
I was late for work, so I called my roommate.
She laughed and told me the keys were still in the door.
I had left them there the night before.', 0);
INSERT INTO dictation (id, lession, part, title, content, liked) VALUES (10, 'listening', 4, 'Level 4: The Library Card', 'When Peter moved to a new town, the first thing he did was get a library card.
The librarian showed him where to find novels, magazines and language courses.
He also learned that the library offered free computer classes on Wednesday evenings.
Within a month, Peter had met several neighbors there and felt much more at home.', 0);
INSERT INTO dictation (id, lession, part, title, content, liked) VALUES (11, 'listening', 5, 'Level 5: A Change of Plans', 'The team had planned their picnic for weeks, but on the morning of the event, heavy clouds rolled in.
Instead of canceling, the organizer called a nearby community center, which agreed to lend them its hall.
Volunteers moved the tables, food and games inside within an hour.
Although the setting was different, most guests said it was the best gathering of the year.', 0);
INSERT INTO dictation (id, lession, part, title, content, liked) VALUES (12, 'listening', 6, 'Level 6: Working Remotely', 'Over the past decade, remote work has shifted from an unusual perk to a common arrangement.
Supporters argue that it removes long commutes and gives employees more control over their time.
Critics point out that casual conversations, which often spark new ideas, are harder to have online.
As a result, many companies now ask staff to meet in person for teamwork and to do focused tasks at home.', 0);
